package app.consent;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What the consent check looks at: per category a group of named entries (name to the permission
 * it stands for), split by mode.
 */
public final class ConsentConfig {

    public enum Category {
        MAIN
    }

    public enum Mode {
        PRIMARY,
        SECONDARY
    }

    public static final class Group {
        private final Map<Mode, Map<String, String>> entries = new EnumMap<>(Mode.class);

        public void put(Mode mode, String name, String value) {
            Map<String, String> map = entries.get(mode);
            if (map == null) {
                map = new LinkedHashMap<>();
                entries.put(mode, map);
            }
            map.put(name, value);
        }

        /** The mode's entries, or null when it has none. */
        public Map<String, String> getEntries(Mode mode) {
            return entries.get(mode);
        }
    }

    private final Map<Category, Group> groups = new EnumMap<>(Category.class);

    public Group getGroup(Category category) {
        return groups.get(category);
    }

    public void putGroup(Category category, Group group) {
        groups.put(category, group);
    }
}
