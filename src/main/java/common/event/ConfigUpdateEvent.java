package common.event;

/** Posted on EventBus when the server config has been reloaded. */
public class ConfigUpdateEvent {
}
