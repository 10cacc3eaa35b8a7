/*
 * Declares remote calls for registration, token saving, session refresh and three lookups. The
 * first three take a Kotlin Continuation and return Object, the suspending form. authenticate,
 * fetchEntry and listEntries return their results directly.
 */
package app.remote2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

import app.history4.CvmSession;

import app.history4.ProvisioningResponse;

import app.history5.ComponentBase;

public interface RemoteDataSource {

    Object submitRegistration(
            int regionId,
            int districtId,
            String firstName,
            String lastName,
            String phone,
            List<String> images,
            Continuation<? super ComponentBase> cont
    );

    Object saveTokens(List<String> keys, Continuation<? super Unit> cont);

    Object refreshSession(Continuation<? super Unit> cont);

    ProvisioningResponse authenticate(String encryptedCid, List keyOptions);

    CvmSession fetchEntry(String cid);

    List listEntries();
}
