package CalleTor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;

/**
 * A list of items that can be sorted, filtered and looked up by key. The key index is
 * built lazily and invalidated whenever the items change.
 */
public abstract class ColumnCollection<T> implements Comparator<T>
{
    /**
     * The items of the collection.
     */
    protected List<T> items = new ArrayList<T>();
    /**
     * Maps each normalized key to its position in items; null means it must be rebuilt. The
     * methods here that add, remove, replace or sort items reset it, since stored positions would
     * otherwise point at the wrong item.
     */
    private Hashtable<String, Integer> keyIndex;

    /**
     * Sets up the collection from an array of items.
     * @param itemCollection the item list.
     */
    protected ColumnCollection(T[] itemCollection)
    {
        // A null array throws a NullPointerException. The index starts null and is built on the
        // first lookup.
        for(T item : itemCollection) this.items.add(item);
    }

    /**
     * Returns the size of the collection.
     * @return The size of the collection after having been sorted and filtered as needed.
     */
    public int size() { return items.size(); }
  
    /**
     * Sort the items using this comparator.
     * @throws CoreException
     */
    public void sort()
        throws CoreException
    {
        // The ordering comes from the subclass's compare, since the collection is its own
        // Comparator. Sorting moves items, so the index is reset.
        Collections.sort(this.items, this);
        this.keyIndex = null;
    }
   
    public void filter(List<FilterCriterion> filterInfo) {
    	// A null or empty criteria list leaves the items untouched. Criteria are combined with
    	// AND: the labelled continue drops an item at its first failing criterion.
    	if (filterInfo != null && filterInfo.size() > 0) {
	        List<T> newItems = new ArrayList<T>();
	  
	        itemLoop:
	        
	        for(T t : this.items) {
	        	for(FilterCriterion filter : filterInfo) {
		        	boolean acceptThis = this.matchesFilter(t, filter.operation, filter.value, filter.column);
		        	if(!acceptThis) {
		        		continue itemLoop;
		        	}
	        	}
	        	newItems.add(t);
	        }
	        // Filtering only removes items and keeps their order, so an unchanged count means an
	        // unchanged list and the index can stay.
	        if(newItems.size() != this.items.size()) {
		        this.items = newItems;
		        // Resetting index means that we force a rebuild the next time we try to use it.
		        this.invalidateIndex();
	        }
    	}
    }
    
    /**
     * Restricts the collection to the items whose key passes the filter.
     * @param filterType What type of filter operation to perform. 
     * @param value the parameter criteria 
     */
    public void filterBy(int filterType, String value) {
    	filterByValue(filterType, value, null);
    }
    
    /**
     * Does same as filterBy, but also lets you choose the column as a parameter
     * @param filterType
     * @param value
     * @param column
     */
    public void filterByValue(int filterType, String value, String column)
    {
        // A null value filters as the empty string, and a null column filters on the key.
        if (value == null) value = "";
        
        List<T> newItems = new ArrayList<T>();

        for(T t : this.items)
        {
            if (matchesFilter(t, filterType, value, column))
            {
                newItems.add(t);
            }
        }
        if(newItems.size() != this.items.size())
        {
	        this.items = newItems;
	        // Resetting index means that we force a rebuild the next time we try to use it.
	        this.invalidateIndex();
        }
    }
   
 
   
    /**
     * Adds the item with the given key from another collection, or all its items when no key is given.
     * @param source the collection to copy from.
     * @param copyKey the key of the item to copy, or null for all items.
     * @throws CoreException
     */
    public void addFrom(ColumnCollection<T> source, String copyKey) throws CoreException
    {
        if(copyKey != null) 
        {
            // A key that is not present adds nothing and raises no error, while a null key copies
            // every item. The same item objects end up in both collections.
            if(source.containsKey(copyKey))
            {
                items.add(source.getByKey(copyKey));
                this.keyIndex = null;
            } 
        }
        else
        {
            items.addAll(source.items);
            this.keyIndex = null;
        }
    }
    
    /**
     * Adds all items of another collection.
     * @param source the collection to copy from.
     * @throws CoreException
     */
    public void addFrom(ColumnCollection<T> source) throws CoreException { this.addFrom(source, null); }
    
    /**
     * addAll is a routine that adds a set of items.
     * @param newItems the new items
     * @throws CoreException
     */
    public void addAll(T[] newItems) throws CoreException
    {
        if(newItems != null && newItems.length > 0)
        {
            for(T item : newItems) this.items.add(item);
        }
        // The index is reset even when nothing was added.
        this.keyIndex = null;
    }
    
    /**
     * add is a routine that adds a single item.
     * @param item the new item
     */
    public void add(T item)
    {
            this.items.add(item);
            this.keyIndex = null;
    }

    /**
     * remove is a routine that removes the item given.
     * @param item the item to be removed
     */
    public void remove(T item)
    {
            this.items.remove(item);
            this.keyIndex = null;
    }
    
    /**
     * Not implemented; always throws.
     * @param idx The index queried.
     * @param fieldName The name of the extra field for which we want the extra info.
     * @return never returns normally.
     */
    public String extraInfoByIndex(int idx, String fieldName) throws CoreException
    {
        throw CoreErrors.create(ErrorCategory.CORE, "ExtraInfo is not implemented on ColumnCollection"); 
    }
    
    /**
     * Not implemented; always throws.
     * @return never returns normally.
     */
    public String extraInfoByKey(String key, String fieldName) throws CoreException
    {
        throw CoreErrors.create(ErrorCategory.CORE, "ExtraInfo is not implemented on ColumnCollection"); 
    }

    /**
     * containsKey returns true if the collection contains the given key.
     * @param key the key being looked up in the collection.
     * @return true if there was a key, false also when the index could not be built
     */
    public boolean containsKey(String key)
    {
        // Any failure while building the index, such as keyOf throwing, yields false rather than
        // an exception. A null key is looked up as the empty string.
        try
        {
            this.buildIndex();
            key = key == null ? "" : StringUtil.normalize(key);
            return this.keyIndex.containsKey(key);
        }
        catch(Exception exc)
        {
            return false;
        }
    }
    
    /**
     * Resets the index before searching again.
     */
    public void invalidateIndex()
    {
        this.keyIndex = null;
    }
    
    /**
     * Find the index of the item in the column given a specific key. Fail if and only if the item is not found.
     * @param key The key to find.
     * @return the index of the item corresponding to the key.
     */
    public int indexOfKey(String key) throws CoreException
    {
        buildIndex();
        String normalizedKey = key == null ? "" : StringUtil.normalize(key);
        if(this.keyIndex.containsKey(normalizedKey))
        {
            return this.keyIndex.get(normalizedKey);
        }
        else
        {
            // throwKeyMissing always throws here; -1 is reached only if a subclass overrides it to
            // return.
            throwKeyMissing(key);
        }
        return -1;
    }
    
    /**
     * @return the key collection has no items.
     */
    public boolean isEmpty()
    {
        return this.items == null || this.items.size() <= 0;
    }
    
    /**
     * Gets the item at the specified index.
     * @param idx the index of the item
     * @throws CoreException if the idx value is out of range
     * @return the item at the index.
     */
    public T get(int idx) throws CoreException {
        if(idx > -1 && idx < this.items.size()) {
            return this.items.get(idx);
        } else {
            // throwOutOfRange always throws here; null is returned only if a subclass overrides it
            // to return.
            this.throwOutOfRange(idx);
        }
        return null;
    }
    
    /**
     * set the specified item at the specified index.
     * @param idx the index of the item
     * @param item value to set
     * @throws CoreException if the idx value is out of range
     */
    public void set(int idx, T item) throws CoreException {
        if(idx > -1 && idx < this.items.size()) {
            this.items.set(idx, item);
            this.keyIndex = null;
            return;
        } else {
            this.throwOutOfRange(idx);
        }
    }

    /**
     * Similar to get but looks for the index of an item
     * @param item an item in the column
     * @return the index of an item in the column
     */
    public int indexOf(T item) {
        return this.items.indexOf(item);
    }

    /**
     * Returns the internal list containing the items in this column.
     * @return the internal list containing the items in this column.
     */
    public List<T> getItems() {
        // This is the live list. Changes made through it do not reset the index, so callers must
        // call invalidateIndex afterwards.
        return this.items;
    }

    /**
     * Triggers out of range behavior.
     * @param idx the index that is out of range
     */
    protected void throwOutOfRange(int idx) throws CoreException
    {
        throw CoreErrors.create(ErrorCategory.CORE, "The {0} {1} out of range", new Object[]{"index", Integer.valueOf(idx)});
    }
    
    /**
     * Triggers missing key behavior.
     * @param badKey the key that was not found
     * @throws CoreException
     */
    protected void throwKeyMissing(String badKey) throws CoreException
    {
        throw CoreErrors.create(ErrorCategory.CORE, "The key [{0}] does not exist.", new Object[]{badKey});
    }

    /**
     * keyOf returns the key of the specified item.
     * @param item the item to query
     * @return the key of the item.
     */
    protected abstract String keyOf(T item);
    
    /**
     * Returns the value of an extra field of an item; null by default.
     * @return the string representation of the value.
     */
    protected String extraInfo(T item, String fieldName) 
    {
        return null;
    }
    
    /**
     * Finds an item in the collection given a key. The key is normalized before the lookup.
     * @param key The key to find.
     * @return the stored item corresponding to the key.
     * @throws CoreException if the key is not found.
     */
    public T getByKey(String key) throws CoreException
    {
        buildIndex();
        T item = null;
        String normalizedKey = key == null ? "" : StringUtil.normalize(key);
        if (this.keyIndex.containsKey(normalizedKey))
        {
            item = this.items.get(this.keyIndex.get(normalizedKey));
        }
        else
        {
            throwKeyMissing(key);
        }
        return item;
    }
    
    
    
    /**
     * Compares two keys after normalizing them; null sorts first.
     * @param strA the first key
     * @param strB the second key
     * @return standard comparison result
     */
    protected int compareKeys(String strA, String strB) {
    	String a = strA == null ? null : StringUtil.normalize(strA);
    	String b = strB == null ? null : StringUtil.normalize(strB);
 	
    	// null sorts before any string, and two nulls compare equal; for example, compareKeys("a",
    	// null) returns 1.
    	if(a != null)
        {
            if(b != null)
            	return a.compareTo(b);
            else 
            	return 1; // null comes first
        }
        else if(b != null)
        	return -1;
        // else both are null
        return 0;
    }
    
    /**
     * Does a filter operation against the key value or the value of an extra field.
     * @param item The item to check.
     * @param operation Filter operation type.
     * @param filterString the string value we're filtering against
     * @param fieldName the extra field name used for the filter, if null, the filtered value is taken from the key
     * @return true if the item passes the filter, false if it is rejected.
     */
    protected boolean matchesFilter(T item, int operation, String filterString, String fieldName)
    {
        String filterValue = null;
        // Operations are 0 all, 1 equal, 2 starts with, 3 ends with, 4 contains, 5 matches and 6
        // not equal; any other value rejects every item. With a column, the value comes from
        // extraInfo, which returns null by default, so 1 fails and 6 passes for every item.
        if ( 0 == operation )
        {
        	//Match all
            return true;
        }
        else if ( 1 == operation ) 
        {    
        	// Equal
        	filterValue = fieldName == null ? this.keyOf(item) : this.extraInfo(item, fieldName);
            return filterValue != null && filterValue.equalsIgnoreCase(filterString);
        }
        else if ( 2 == operation ) 
        {    
        	filterValue = fieldName == null ? this.keyOf(item) : this.extraInfo(item, fieldName);
            return StringUtil.startsWith(filterValue, filterString, true);
        }
        else if ( 3 == operation ) 
        {    
        	filterValue = fieldName == null ? this.keyOf(item) : this.extraInfo(item, fieldName);
            return StringUtil.endsWith(filterValue, filterString, true);
        }
        else if ( 4 == operation ) 
        {    
        	filterValue = fieldName == null ? this.keyOf(item) : this.extraInfo(item, fieldName);
            return StringUtil.contains(filterValue, filterString, true);
        }         
        else if ( 5 == operation ) 
        {    
        	filterValue = fieldName == null ? this.keyOf(item) : this.extraInfo(item, fieldName);
            // The filter string is passed first here, the reverse of the other operations.
            return StringUtil.matches(filterString, filterValue);
        } 
        else if ( 6 == operation ) 
        {   
        	// Not Equal
        	filterValue = fieldName == null ? this.keyOf(item) : this.extraInfo(item, fieldName);
        	// A null value counts as not equal.
        	return filterValue == null || !filterValue.equalsIgnoreCase(filterString);
        }
        else
        {
        	return false;
        }
    }
    

    /**
     * Builds the key index if it is not built yet. Items with an empty key are not indexed.
     * @throws CoreException
     */
    private void buildIndex() throws CoreException
    {
        if(this.keyIndex == null)
        {
            this.keyIndex = new Hashtable<String, Integer>();

            String key = null;
            // counter advances for every item, including skipped ones, so the stored number is
            // always the item's list position. When two items share a normalized key, the later
            // one overwrites the earlier one.
            int counter = -1;
            for(T item : this.items)
            {
                counter++;
                key = this.keyOf(item);
                if(!StringUtil.isNullOrEmpty(key))
                {
                    key = StringUtil.normalize(key);
                    this.keyIndex.put(key, counter);
                }
            }
        }
    }
}
