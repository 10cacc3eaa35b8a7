package app.products;

import com.google.gson.JsonObject;

import app.injection.p2pPhoneInfo.SendSmsCoroutine;

import app.velvitro.insurance.SetGuarantorContinuation;

import app.remote.RemoteDataSource;

import kotlinx.coroutines.flow.Flow;

import app.mapping.q0_2;

import z8.p0_2;

/**
 * Wraps remote calls as flows built from coroutine blocks.
 */
public final class ApiRequests {

    public final RemoteDataSource api;

    public ApiRequests(RemoteDataSource api) {
        this.api = api;
    }

    public Flow postRequest(String type, String path, JsonObject jsonObject) {
        // The block is wrapped as a flow and passed with q0_2.c to the helper; the type argument
        // is forwarded unchanged.
        return ii.f_2.w(new p0_2<>(new SendSmsCoroutine(this, type, path, jsonObject, null)), q0_2.c);
    }

    public Flow postRequestWithType(String path, JsonObject jsonObject) {
        // Same shape as postRequest, but with a fixed "P3.1" type and an empty string argument.
        return ii.f_2.w(new p0_2<>(new SetGuarantorContinuation(this, "P3.1", path, "", jsonObject, null)), q0_2.c);
    }
}
