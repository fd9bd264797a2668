/*
 * Pools values in per-key lists kept on a circular doubly linked list anchored by a sentinel head,
 * with a HashMap from key to node for direct lookup. get moves its key's node to the front, just
 * after head, while put links nodes for new keys at the back, just before head. removeLast walks
 * from the back, where groups never fetched or fetched longest ago sit, and drops the nodes it
 * finds empty. Whenever a node for the key already exists, the passed-in key is released with
 * offer(), because the node keeps its own key.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A simple data structure that allows groups of objects to be retrieved by arbitrary groupable keys.
 *
 * @param <K> The type of key that will be used to identify groups of objects.
 * @param <V> The type of object that will be grouped by the key.
 */
public class GroupedLinkedMap<K extends Poolable, V> {
    /**
     * The sentinel has a null key and links to itself when the structure is empty, so inserts and
     * removals need no end checks.
     */
    public final Node<K, V> head = new Node<>(null);
    public final Map<K, Node<K, V>> entriesByKey = new HashMap<>();

    /**
     * 从内部缓存中返回当前key对应的对象数组中的最后一个对象，如果没有找到，则返回null
     */
    @Nullable
    public V get(K key) {
        // 获取存放key的实体
        Node<K, V> entry = entriesByKey.get(key);
        if (entry == null) {
            // key和对应的实体为空，new一个实体，并存放在map中
            entry = new Node<>(key);
            // A get for an unseen key still creates and links an empty node. Its pop returns null,
            // but the key stays mapped until removeLast prunes it.
            entriesByKey.put(key, entry);
        } else {
            // key对应的实体存在，直接从map中获取实体后释放掉传入的key
            key.offer();
        }
        // 将entry从链表中取出，再放到head之后，成为链表的第一个节点
        remove(entry);
        // A fresh node points at itself, so the remove call above leaves the ring untouched before
        // the node is linked after head.
        entry.prev = head;
        entry.next = head.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        // pop takes from the end of the list, so values in one group come back last-in, first-out.
        return entry.pop();
    }

    /**
     * 将对应的对象根据key进行分组存放在内部缓存中
     */
    public void put(K key, V value) {
        Node<K, V> entry = entriesByKey.get(key);
        if (entry == null) {
            // key和对应的实体为空，new一个实体放在链表尾部（head之前），并存放在map中
            entry = new Node<>(key);
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            entriesByKey.put(key, entry);
        } else {
            // key对应的实体存在，直接从map中获取实体后释放掉传入的key
            key.offer();
        }
        // The list is created lazily, because nodes made by get hold no list until a put for that
        // key.
        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }
        entry.values.add(value);
    }

    /**
     * 从内部缓存中删除最后一个对象，并将其返回，如果没有则返回null
     */
    @Nullable
    public V removeLast() {
        // 从头节点的前一个节点也是最后一个节点开始查找
        Node<K, V> last = head.prev;
        // Each pass either returns a value from the current node or unlinks that emptied node and
        // moves to its predecessor. The walk stops on reaching head.
        while (!last.equals(head)) {
            // 获取节点中的最后一个value，如果找到，直接返回
            V removed = last.pop();
            if (removed != null) {
                return removed;
            }
            // 找不到，从链表和存放键值的map中删除掉该节点，并释放掉对应的key
            remove(last);
            entriesByKey.remove(last.key);
            last.key.offer();
            // remove leaves the node's own prev pointer intact, so after unlinking it still leads
            // to the previous node.
            last = last.prev;
        }
        return null;
    }

    private void remove(Node<K, V> removed) {
        removed.prev.next = removed.next;
        removed.next.prev = removed.prev;
    }

    /**
     * type: Node
     * <p>
     * 这是内部缓存用的一个类，存放着对应的key（可以保持hashcode唯一的key），还有一组对应key的对象数组（List）
     * <p>
     * 同时还保存了对应节点的前一节点和后一节点。所以内部缓存是由多个Node连接形成的，每一个Node都由对应的key和组成key的一组值形成的
     *
     * @param <K> Key
     * @param <V> Value
     */
    public static class Node<K, V> {
        public final K key;
        public Node<K, V> next;
        public Node<K, V> prev;
        // 对应key的对象数组
        public List<V> values;

        // 新建一个没有key的节点
        public Node() {
            this(null);
        }

        public Node(K key) {
            this.next = prev = this;
            this.key = key;
        }

        /**
         * 返回对象数组中的最后一个对象
         */
        @Nullable
        public V pop() {
            final int valueCount = values != null ? values.size() : 0;
            return valueCount > 0 ? values.remove(valueCount - 1) : null;
        }
    }

    /**
     * 获取当前内部缓存中所有对象数组的大小，用于确定当前内部缓存的状态
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder().append("GroupedLinkedMap( ");
        boolean hadAtLeastOneItem = false;
        Node<K, V> current = head.next;
        while (!current.equals(head)) {
            hadAtLeastOneItem = true;
            sb.append('{').append(current.key).append(':').append(current.values != null ? current.values.size() : 0)
                    .append("}, ");
            current = current.next;
        }
        if (hadAtLeastOneItem) {
            // Delete last ', '.
            sb.delete(sb.length() - 2, sb.length());
        }
        return sb.append(" )").toString();
    }
}
