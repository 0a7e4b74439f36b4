package model;

/** A named, typed config value with its token, description and time. */
public abstract class BaseConfig {
    public abstract Long getTimestamp();

    public abstract String getToken();

    public abstract String getDescription();

    public abstract String getName();

    public abstract String getType();

    public abstract String getValue();
}
