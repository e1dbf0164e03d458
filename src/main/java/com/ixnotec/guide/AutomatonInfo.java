/*
 * A plain holder for an automaton's name, id, kind and type. The kind supplies the starting node
 * id when the DVS store has no initialState, and the other fields are copied into logged events.
 */
package com.ixnotec.guide;

public class AutomatonInfo
{
  private String name;
  private String id;
  private String kind;
  private String type;

  public String getId()
  {
    return id;
  }

  public String getKind()
  {
    return kind;
  }

  public String getName()
  {
    return name;
  }

  public String getType()
  {
    return type;
  }

  public void setId(String id)
  {
    this.id = id;
  }

  public void setKind(String kind)
  {
    this.kind = kind;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public void setType(String type)
  {
    this.type = type;
  }
}
