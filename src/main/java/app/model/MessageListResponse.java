package app.model;

import app.response.MessageResponse;

/**
 * The on-site message reply as the Mine tab reads it (its unread badge); the message centre reads
 * the same reply as MessageResponse.
 */
public class MessageListResponse extends MessageResponse {
}
