/*
 * Wraps a name and a key in an immutable Info, reachable through the public field or getInfo().
 * Only the key has a getter.
 */
package feed;

public class Target {
    public final Info info;

    public Target(String name, String key) {
        info = new Info(name, key);
    }

    public Info getInfo() {
        return info;
    }

    public static class Info {
        public final String name;
        public final String key;

        public Info(String name, String key) {
            this.name = name;
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }
}
