/*
 * Carries one configuration record as a BaseConfig and returns its constructor values from the
 * overridden getters; only the token can change after construction, through setToken.
 */
package app.cache;

import model.BaseConfig;

public class CachedConfig extends BaseConfig {
    
    public final String name;
    public final String value;
    public final String type;
    public final String description;
    public final Long timestamp;
    /**
     * Stays null until setToken is called, so getToken may return null.
     */
    public String token;
    
    public CachedConfig(String name, String value, String category, String description, Long timestamp) {
        this.name = name;
        this.value = value;
        // The category argument is exposed as the type, so getType returns whatever callers passed
        // as category.
        this.type = category;
        this.description = description;
        this.timestamp = timestamp;
    }
    
    @Override
    public Long getTimestamp() {
        return this.timestamp;
    }
    
    @Override
    public String getToken() {
        return this.token;
    }
    
    public void setToken(String token) {
        this.token = token;
    }
    
    @Override
    public String getDescription() {
        return this.description;
    }
    
    @Override
    public String getName() {
        return this.name;
    }
    
    @Override
    public String getType() {
        return this.type;
    }
    
    @Override
    public String getValue() {
        return this.value;
    }
}
