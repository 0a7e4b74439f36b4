/*
 * Callback of a list query: it receives the rows on success, or an error message.
 */
package remote.common.query;

import java.util.List;

public interface QueryListener<T> {
    void onSuccess(List<T> list);

    void onError(String msg);
}
