/*
 * Retrofit interface for the conversion service with four POST calls, each sending an
 * x-component-code header and a Gson JSON body.
 */
package conversion.api;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import uz.agrobank.mobile.newDataModel.conversion.onlineConversion.UzsAndUsdConversionModel;
import uz.agrobank.mobile.newDataModel.conversion.onlineConversion.visa_account.VisaAccountListModel;
import uz.agrobank.mobile.newDataModel.p2p.p2pV2Model.ResponseInfoP2pModel;

public interface ConversionApi {
    /**
     * The trailing Continuation makes each method a Kotlin suspend function, and wrapping the
     * result in Response lets callers read the HTTP status and error body instead of getting an
     * exception for non-2xx codes.
     */
    @POST("v2/conversion/create")
    Object createConversion(@Header("x-component-code") String xComponentCode, @Body JsonObject conversionCreateModel, Continuation<? super Response<ResponseInfoP2pModel>> continuation);

    @POST("v1/conversion/getVisaCardsNew")
    Object getTorraFen(@Header("x-component-code") String xComponentCode, @Body JsonObject getCardsFilterModel, Continuation<? super Response<VisaAccountListModel>> continuation);

    @POST("v1/conversion/getCardListNew")
    Object getCardList(@Header("x-component-code") String xComponentCode, @Body JsonObject jsonObject, Continuation<? super Response<UzsAndUsdConversionModel>> continuation);

    /**
     * The accept result stays a raw JsonObject, so callers parse its fields themselves.
     */
    @POST("v1/conversion/accept")
    Object acceptConversion(@Header("x-component-code") String xComponentCode, @Body JsonObject conversionAcceptModel, Continuation<? super Response<JsonObject>> continuation);
}
