package remote;

import com.google.gson.JsonObject;

import z8.p0_2;

public interface RemoteService {
    p0_2 create(JsonObject jsonObject);

    p0_2 getById(int id);

    p0_2 update(JsonObject jsonObject);

    p0_2 remove(JsonObject jsonObject);

    p0_2 search(JsonObject jsonObject);

    p0_2 submit(JsonObject jsonObject);

    p0_2 approve(JsonObject jsonObject);

    p0_2 cancel(JsonObject jsonObject);

    p0_2 getAll();

    p0_2 validate(JsonObject jsonObject);
}
