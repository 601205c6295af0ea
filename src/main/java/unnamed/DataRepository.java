/*
 * Contract for reading sectioned data as LiveData streams and for writing text, lists or items,
 * each write returning a WriteOperation handle.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface DataRepository {
    LiveData<String> observeValue(String section, String key);

    LiveData<List<String>> observeNames(String section);

    LiveData<List<DataItem>> observeItems(String section);

    WriteOperation saveText(String section, String text);

    WriteOperation saveList(String section, List<String> list);

    WriteOperation saveItem(DataItem item);
}
