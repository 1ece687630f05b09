package events;

import java.util.List;

import app.dictionary.model.SystemProperty;

/**
 * Posted when the system properties request ends; the properties are null on failure.
 */
public class SystemPropertiesEvent {

    public final boolean success;
    public final List<SystemProperty> properties;

    public SystemPropertiesEvent(boolean success) {
        this(success, null);
    }

    public SystemPropertiesEvent(boolean success, List<SystemProperty> properties) {
        this.success = success;
        this.properties = properties;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<SystemProperty> getProperties() {
        return properties;
    }
}
