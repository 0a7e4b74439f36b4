/*
 * Plain mutable holder for a request. The constructor sets address, action, metadata, raw payload
 * and options, while mode and extras start null and are set afterwards.
 */
package feed;

import java.util.Map;

public class Details {
    public String address;
    public String action;
    public Map<String, Object> metadata;
    public byte[] payload;
    public Object options;
    public String mode;
    public Object extras;

    public Details(String address, String action, Map<String, Object> metadata, byte[] payload, Object options) {
        this.address = address;
        this.action = action;
        this.metadata = metadata;
        this.payload = payload;
        this.options = options;
    }
}
