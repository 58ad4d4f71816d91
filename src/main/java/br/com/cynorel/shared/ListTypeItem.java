package br.com.cynorel.shared;

/**
 * Generic class for a list item composed by different types.
 */
public abstract class ListTypeItem {

    /**
     * Values returned by getType. Each subclass reports one of them.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_EVENT  = 1;

    abstract public int getType();
}
