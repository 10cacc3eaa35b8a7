/*
 * Declares the deposit HTTP endpoints that Retrofit turns into calls; every method POSTs a JSON
 * body and sends the x-component-code header. Each takes a Continuation as its last parameter, so
 * Kotlin callers use them as suspend functions, and each yields a Retrofit Response whose body is
 * either the model type in its signature or a raw JsonObject. Because the return type is Response,
 * an HTTP error status comes back as a value rather than an exception, so callers must check
 * isSuccessful before reading body.
 */
package app.data.deposit;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import uz.agrobank.mobile.newDataModel.deposit.allDeposit.allDepositList.AllDepositListDataModel;
import uz.agrobank.mobile.newDataModel.deposit.allDeposit.history.DepositHistoryDataModel;
import uz.agrobank.mobile.newDataModel.deposit.allDeposit.infoById.DepositInfoByIdDataModel;
import uz.agrobank.mobile.newDataModel.deposit.allDeposit.newDeposit.ShowCaseScreenNewDepositListDataModel;
import uz.agrobank.mobile.newDataModel.deposit.allMyDeposit.AllMyDepositListModel;

public interface DepositApi {

    /**
     * The only endpoint here under v1/myid instead of v1/deposit; its reply is left as an untyped
     * JsonObject.
     */
    @POST("v1/myid/checkUser")
    Object checkUser(
            @Header("x-component-code") String componentCode,
            @Body JsonObject jsonObject,
            Continuation<? super Response<JsonObject>> continuation
    );

    /**
     * The reply is parsed by the converter into ShowCaseScreenNewDepositListDataModel; a body that
     * does not match that shape fails during conversion.
     */
    @POST("v1/deposit/getDepositListVitrina")
    Object getShowcaseDepositList(
            @Header("x-component-code") String componentCode,
            @Body JsonObject jsonObject,
            Continuation<? super Response<ShowCaseScreenNewDepositListDataModel>> continuation
    );

    /**
     * The lookup key travels inside the JSON body, not in the URL, since every endpoint here is a
     * POST with a body.
     */
    @POST("v1/deposit/depositById")
    Object getDepositById(
            @Header("x-component-code") String componentCode,
            @Body JsonObject jsonObject,
            Continuation<? super Response<DepositInfoByIdDataModel>> continuation
    );

    @POST("v1/deposit/depositList")
    Object getDepositList(
            @Header("x-component-code") String componentCode,
            @Body JsonObject jsonObject,
            Continuation<? super Response<AllDepositListDataModel>> continuation
    );

    @POST("v1/deposit/myDepositList")
    Object getMyDeposits(
            @Header("x-component-code") String componentCode,
            @Body JsonObject jsonObject,
            Continuation<? super Response<AllMyDepositListModel>> continuation
    );

    @POST("v1/deposit/depositHistory")
    Object getDepositHistory(
            @Header("x-component-code") String componentCode,
            @Body JsonObject jsonObject,
            Continuation<? super Response<DepositHistoryDataModel>> continuation
    );

    /**
     * putMoneyDeposit, getMoneyDeposit, openDeposit and closeDeposit each have a separate Accept
     * endpoint; both halves take the same header and a JsonObject body, and nothing in this
     * interface ties one call to the other, so callers carry any data between them.
     */
    @POST("v1/deposit/putMoneyDeposit")
    Object putMoneyDeposit(
            @Header("x-component-code") String componentCode,
            @Body JsonObject jsonObject,
            Continuation<? super Response<JsonObject>> continuation
    );

    @POST("v1/deposit/putMoneyDepositAccept")
    Object acceptPutMoneyDeposit(
            @Header("x-component-code") String componentCode,
            @Body JsonObject jsonObject,
            Continuation<? super Response<JsonObject>> continuation
    );

    @POST("v1/deposit/getMoneyDeposit")
    Object getMoneyDeposit(
            @Header("x-component-code") String componentCode,
            @Body JsonObject jsonObject,
            Continuation<? super Response<JsonObject>> continuation
    );

    @POST("v1/deposit/getMoneyDepositAccept")
    Object acceptGetMoneyDeposit(
            @Header("x-component-code") String componentCode,
            @Body JsonObject jsonObject,
            Continuation<? super Response<JsonObject>> continuation
    );

    /**
     * Returns a raw JsonObject, so any fields the caller needs from the reply are read by name
     * rather than through a model class.
     */
    @POST("v1/deposit/openDeposit")
    Object openDeposit(
            @Header("x-component-code") String componentCode,
            @Body JsonObject jsonObject,
            Continuation<? super Response<JsonObject>> continuation
    );

    @POST("v1/deposit/openDepositAccept")
    Object acceptOpenDeposit(
            @Header("x-component-code") String componentCode,
            @Body JsonObject jsonObject,
            Continuation<? super Response<JsonObject>> continuation
    );

    @POST("v1/deposit/closeDeposit")
    Object closeDeposit(
            @Header("x-component-code") String componentCode,
            @Body JsonObject jsonObject,
            Continuation<? super Response<JsonObject>> continuation
    );

    @POST("v1/deposit/closeDepositAccept")
    Object acceptCloseDeposit(
            @Header("x-component-code") String componentCode,
            @Body JsonObject jsonObject,
            Continuation<? super Response<JsonObject>> continuation
    );
}
