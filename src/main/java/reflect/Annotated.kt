/*
 * Empty marker type that class and type-parameter descriptors extend.
 */
package reflect

interface Annotated
