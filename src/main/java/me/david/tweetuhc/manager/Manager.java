/*
 * Holds per-player settings in sixteen in-memory maps keyed by player UUID: one boolean map and
 * one String map for each of eight categories (host, time, scenarios, region, game type, ip,
 * slots, server). A single lazily created instance is shared by all callers through getInstance.
 * Setters write straight into the map, and getters scan the map's entries, falling back to false
 * or "" when the UUID has no entry. reset writes those same defaults for all sixteen maps at once.
 * Nothing is saved, so all values are lost when the instance is discarded.
 */
package me.david.tweetuhc.manager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Manager {

    /**
     * Created on the first getInstance call and never replaced afterwards.
     */
    private static Manager instance;

    /**
     * Every caller gets the same object, so writes from one class are visible to every other class
     * that reads through getInstance.
     */
    public static Manager getInstance() {
        if(instance == null) {
            instance = new Manager();
        }
        return instance;
    }


    /**
     * Boolean flags per player; a UUID with no entry reads as false through the matching getter.
     */
    private Map<UUID, Boolean> host = new HashMap<>();
    private Map<UUID, Boolean> time = new HashMap<>();
    private Map<UUID, Boolean> scenarios = new HashMap<>();
    private Map<UUID, Boolean> region = new HashMap<>();
    private Map<UUID, Boolean> gameType = new HashMap<>();
    private Map<UUID, Boolean> ip = new HashMap<>();
    private Map<UUID, Boolean> slots = new HashMap<>();
    private Map<UUID, Boolean> server = new HashMap<>();

    /**
     * put replaces any earlier value for the UUID, so each map holds at most one flag per player.
     */
    public void setHostB(UUID u, boolean value) {
        host.put(u, value);
    }
    public void setTimeB(UUID u, boolean value) {
        time.put(u, value);
    }
    public void setScenariosB(UUID u, boolean value) {
        scenarios.put(u, value);
    }
    public void setRegionB(UUID u, boolean value) {
        region.put(u, value);
    }
    public void setGameTypeB(UUID u, boolean value) {
        gameType.put(u, value);
    }
    public void setIpB(UUID u, boolean value) {
        ip.put(u, value);
    }
    public void setSlotsB(UUID u, boolean value) {
        slots.put(u, value);
    }
    public void setServerB(UUID u, boolean value) {
        server.put(u, value);
    }

    /**
     * Walks the entries until the key equals u and returns that stored flag; for example, after
     * setHostB(u, true) it returns true, and after setHostB(u, false) or with no entry it returns
     * false.
     */
    public boolean getHostB(UUID u) {
        for(Map.Entry<UUID, Boolean> entry : host.entrySet()) {
            UUID key = entry.getKey();
            Boolean value = entry.getValue();
            if(key.equals(u)) {
                if (value.equals(true)) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        // Reached only when no key matched, meaning the player was never set in this map.
        return false;
    }
    /**
     * Same lookup as getHostB, against the time map.
     */
    public boolean getTimeB(UUID u) {
        for(Map.Entry<UUID, Boolean> entry : time.entrySet()) {
            UUID key = entry.getKey();
            Boolean value = entry.getValue();
            if(key.equals(u)) {
                if (value.equals(true)) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }
    /**
     * Same lookup as getHostB, against the scenarios map.
     */
    public boolean getScenariosB(UUID u) {
        for(Map.Entry<UUID, Boolean> entry : scenarios.entrySet()) {
            UUID key = entry.getKey();
            Boolean value = entry.getValue();
            if(key.equals(u)) {
                if (value.equals(true)) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }
    public boolean getRegionB(UUID u) {
        for(Map.Entry<UUID, Boolean> entry : region.entrySet()) {
            UUID key = entry.getKey();
            Boolean value = entry.getValue();
            if(key.equals(u)) {
                if (value.equals(true)) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }
    /**
     * Same lookup as getHostB, against the gameType map.
     */
    public boolean getGameTypeB(UUID u) {
        for(Map.Entry<UUID, Boolean> entry : gameType.entrySet()) {
            UUID key = entry.getKey();
            Boolean value = entry.getValue();
            if(key.equals(u)) {
                if (value.equals(true)) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }
    public boolean getIpB(UUID u) {
        for(Map.Entry<UUID, Boolean> entry : ip.entrySet()) {
            UUID key = entry.getKey();
            Boolean value = entry.getValue();
            if(key.equals(u)) {
                if (value.equals(true)) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }
    public boolean getSlotsB(UUID u) {
        for(Map.Entry<UUID, Boolean> entry : slots.entrySet()) {
            UUID key = entry.getKey();
            Boolean value = entry.getValue();
            if(key.equals(u)) {
                if (value.equals(true)) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }
    /**
     * Same lookup as getHostB, against the server map; it is the last of the eight boolean
     * getters.
     */
    public boolean getServerB(UUID u) {
        for(Map.Entry<UUID, Boolean> entry : server.entrySet()) {
            UUID key = entry.getKey();
            Boolean value = entry.getValue();
            if(key.equals(u)) {
                if (value.equals(true)) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * String values per player, one map per category, parallel to the boolean maps above; a
     * missing entry reads as "".
     */
    private Map<UUID, String> hostS = new HashMap<>();
    private Map<UUID, String> timeS = new HashMap<>();
    private Map<UUID, String> scenariosS = new HashMap<>();
    private Map<UUID, String> regionS = new HashMap<>();
    private Map<UUID, String> gameTypeS = new HashMap<>();
    private Map<UUID, String> ipS = new HashMap<>();
    private Map<UUID, String> slotsS = new HashMap<>();
    private Map<UUID, String> serverS = new HashMap<>();

    /**
     * Replaces any previous text for the UUID; a null value is stored as given and is what
     * getHostS returns for it.
     */
    public void setHostS(UUID u, String value) {
        hostS.put(u, value);
    }
    public void setTimeS(UUID u, String value) {
        timeS.put(u, value);
    }
    public void setScenariosS(UUID u, String value) {
        scenariosS.put(u, value);
    }
    public void setRegionS(UUID u, String value) {
        regionS.put(u, value);
    }
    public void setGameTypeS(UUID u, String value) {
        gameTypeS.put(u, value);
    }
    public void setIpS(UUID u, String value) {
        ipS.put(u, value);
    }
    public void setSlotsS(UUID u, String value) {
        slotsS.put(u, value);
    }
    public void setServerS(UUID u, String value) {
        serverS.put(u, value);
    }

    /**
     * Starts from "" and overwrites it with the value of the matching key, so a player with no
     * entry gets "".
     */
    public String getHostS(UUID u) {
        String x = "";
        for(Map.Entry<UUID, String> entry : hostS.entrySet()) {
            UUID key = entry.getKey();
            String value = entry.getValue();
            if(key.equals(u)) {
                // The loop does not stop at a match, but HashMap keys are unique, so at most one
                // entry can be assigned here.
                x = value;
            }
        }
        // Returns the stored value, or "" when no key matched.
        return x;
    }
    public String getTimeS(UUID u) {
        String x = "";
        for(Map.Entry<UUID, String> entry : timeS.entrySet()) {
            UUID key = entry.getKey();
            String value = entry.getValue();
            if(key.equals(u)) {
                x = value;
            }
        }
        return x;
    }
    public String getScenariosS(UUID u) {
        String x = "";
        for(Map.Entry<UUID, String> entry : scenariosS.entrySet()) {
            UUID key = entry.getKey();
            String value = entry.getValue();
            if(key.equals(u)) {
                x = value;
            }
        }
        return x;
    }
    public String getRegionS(UUID u) {
        String x = "";
        for(Map.Entry<UUID, String> entry : regionS.entrySet()) {
            UUID key = entry.getKey();
            String value = entry.getValue();
            if(key.equals(u)) {
                x = value;
            }
        }
        return x;
    }
    /**
     * Same scan as getHostS, against the gameTypeS map.
     */
    public String getGameTypeS(UUID u) {
        String x = "";
        for(Map.Entry<UUID, String> entry : gameTypeS.entrySet()) {
            UUID key = entry.getKey();
            String value = entry.getValue();
            if(key.equals(u)) {
                x = value;
            }
        }
        return x;
    }
    public String getIpS(UUID u) {
        String x = "";
        for(Map.Entry<UUID, String> entry : ipS.entrySet()) {
            UUID key = entry.getKey();
            String value = entry.getValue();
            if(key.equals(u)) {
                x = value;
            }
        }
        return x;
    }
    public String getSlotsS(UUID u) {
        String x = "";
        for(Map.Entry<UUID, String> entry : slotsS.entrySet()) {
            UUID key = entry.getKey();
            String value = entry.getValue();
            if(key.equals(u)) {
                x = value;
            }
        }
        return x;
    }
    /**
     * Same scan as getHostS, against the serverS map; it is the last of the eight String getters.
     */
    public String getServerS(UUID u) {
        String x = "";
        for(Map.Entry<UUID, String> entry : serverS.entrySet()) {
            UUID key = entry.getKey();
            String value = entry.getValue();
            if(key.equals(u)) {
                x = value;
            }
        }
        return x;
    }

    /**
     * Writes false and "" for all eight categories, which adds entries for u even where none
     * existed. Afterwards every getter returns the same result it would give for a UUID with no
     * entry.
     */
    public void reset(UUID u) {
        setHostB(u, false);
        setHostS(u, "");
        setTimeB(u, false);
        setTimeS(u, "");
        setRegionB(u, false);
        setRegionS(u, "");
        setScenariosB(u, false);
        setScenariosS(u, "");
        setGameTypeB(u, false);
        setGameTypeS(u, "");
        setIpB(u, false);
        setIpS(u, "");
        setSlotsB(u, false);
        setSlotsS(u, "");
        setServerB(u, false);
        // The order of these writes does not matter, because each one touches a different map.
        setServerS(u, "");
    }

}
