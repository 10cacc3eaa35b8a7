/*
 * Remote operations that each take a JSON body, an id or nothing, and return a Flow that produces
 * the outcome.
 */
package remote;

import com.google.gson.JsonObject;

import kotlinx.coroutines.flow.Flow;

public interface RemoteService {
    Flow create(JsonObject jsonObject);

    Flow getById(int id);

    Flow update(JsonObject jsonObject);

    Flow remove(JsonObject jsonObject);

    Flow search(JsonObject jsonObject);

    Flow submit(JsonObject jsonObject);

    Flow approve(JsonObject jsonObject);

    Flow cancel(JsonObject jsonObject);

    Flow getAll();

    Flow validate(JsonObject jsonObject);
}
