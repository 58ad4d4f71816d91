package br.com.cynorel.utils;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SoftHashMap<K,V> extends AbstractMap<K,V>
{
    /** The internal HashMap that will hold the SoftReference. */
    private final HashMap<K, SoftReference<V>> hash = new HashMap<K, SoftReference<V>>();
    /** Reference queue for cleared SoftReference objects. */
    private final ReferenceQueue<V> queue = new ReferenceQueue<V>();

	/** We define our own subclass of SoftReference which contains
	 *  not only the value but also the key to make it easier to find
	 *  the entry in the HashMap after it's been garbage collected.
	 */
    private static class SoftValue extends SoftReference
    {
        private final Object key;

        private SoftValue( Object k, Object key, ReferenceQueue queue )
        {
            super( k, queue );
            this.key = key;
        }
    }

    @Override
    public boolean containsKey(Object key) {
        processQueue();
        return hash.containsKey( key );
    }

	/**
	 * We need to intercept every access method in java.util.Map
	 */
    public V get(Object key){
        V result = null;
        // We get the SoftReference represented by that key
        SoftReference<V> soft_ref = (SoftReference<V>) hash.get(key);
        if (soft_ref != null){
            // From the SoftReference we get the value, which can be
            // null if it was garbage collected
            result = soft_ref.get();
            if (result == null){
                // If the value has been garbage collected, remove the
                // entry from the HashMap.
                hash.remove(key);
            }
        }
        return result;
    }


    public V put(K key, V value) {
         processQueue(); // throw out garbage collected values first
         SoftReference<V> soft_ref = hash.put(key, new SoftValue(value, key, queue));
         return soft_ref != null ? soft_ref.get() : null;
     }

   public V remove(Object key) {
        processQueue(); // throw out garbage collected values first
         SoftReference<V> soft_ref = hash.remove(key);
         return soft_ref == null ? null : soft_ref.get();
     }

    public void clear() {
        processQueue(); // throw out garbage collected values
        hash.clear();
     }

     public Set<Map.Entry<K, V>> entrySet() {
    	 throw new UnsupportedOperationException();
     }

    public int size() {
    	 processQueue(); // throw out garbage collected values first
    	 return hash.size();
     }

    /** We check the queue and remove the entry from the HashMap */
    private void processQueue() {
    	SoftValue sv;
    	while ((sv = (SoftValue)queue.poll()) != null) {
    		hash.remove(sv.key);
    	}
     }
}
