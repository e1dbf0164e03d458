/*
 * Lists the messaging failure kinds: network, agent, service, token and connection problems.
 */
package com.ixnotec.chat.constants;

public enum MessagingErrorState {
    NETOWRK_ERROR,
    AGENT_LEFT,
    SERVICE_NOT_AVAILABLE,
    SERVICE_DENIED,
    AGENT_MSG_FAILED,
    AUTH_TOKEN_FALIED,
    AGENT_LOST_CONNECTION,
    CONNECTION_LOST
}
