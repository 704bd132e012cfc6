// Stand-in for Minecraft's CompoundTag and ListTag, held in memory; an absent key reads as false, 0 or an empty list.
package net.minecraft.nbt;

public class CompoundTag extends java.util.HashMap<String, Object> {
    public void m_128365_(String key, ListTag value) { put(key, value); }
    public void m_128379_(String key, boolean value) { put(key, value); }
    public void m_128405_(String key, int value) { put(key, value); }
    public boolean m_128441_(String key) { return containsKey(key); }
    public boolean m_128471_(String key) { return get(key) instanceof Boolean value && value; }
    public int m_128451_(String key) { return get(key) instanceof Integer value ? value : 0; }
    public ListTag m_128437_(String key, int type) { return get(key) instanceof ListTag list && type == 10 ? list : new ListTag(); }

    public static class ListTag extends java.util.ArrayList<CompoundTag> { // of compound tags (type 10) only
    }
}
