package app.data.deposit;

import com.google.gson.JsonObject;

import coroutines.Continuation;

import network.ApiResponse;

import request.Body;
import request.Header;
import request.Post;

import uz.agrobank.mobile.newDataModel.deposit.allDeposit.allDepositList.AllDepositListDataModel;
import uz.agrobank.mobile.newDataModel.deposit.allDeposit.history.DepositHistoryDataModel;
import uz.agrobank.mobile.newDataModel.deposit.allDeposit.infoById.DepositInfoByIdDataModel;
import uz.agrobank.mobile.newDataModel.deposit.allDeposit.newDeposit.ShowCaseScreenNewDepositListDataModel;
import uz.agrobank.mobile.newDataModel.deposit.allMyDeposit.AllMyDepositListModel;

public interface DepositApi {

    @Post("v1/myid/checkUser")
    Object checkUser(
            @Header("x-component-code") String componentCode,
            @Body JsonObject jsonObject,
            Continuation<? super ApiResponse<JsonObject>> continuation
    );

    @Post("v1/deposit/getDepositListVitrina")
    Object getShowcaseDepositList(
            @Header("x-component-code") String componentCode,
            @Body JsonObject jsonObject,
            Continuation<? super ApiResponse<ShowCaseScreenNewDepositListDataModel>> continuation
    );

    @Post("v1/deposit/depositById")
    Object getDepositById(
            @Header("x-component-code") String componentCode,
            @Body JsonObject jsonObject,
            Continuation<? super ApiResponse<DepositInfoByIdDataModel>> continuation
    );

    @Post("v1/deposit/depositList")
    Object getDepositList(
            @Header("x-component-code") String componentCode,
            @Body JsonObject jsonObject,
            Continuation<? super ApiResponse<AllDepositListDataModel>> continuation
    );

    @Post("v1/deposit/myDepositList")
    Object getMyDeposits(
            @Header("x-component-code") String componentCode,
            @Body JsonObject jsonObject,
            Continuation<? super ApiResponse<AllMyDepositListModel>> continuation
    );

    @Post("v1/deposit/depositHistory")
    Object getDepositHistory(
            @Header("x-component-code") String componentCode,
            @Body JsonObject jsonObject,
            Continuation<? super ApiResponse<DepositHistoryDataModel>> continuation
    );

    @Post("v1/deposit/putMoneyDeposit")
    Object putMoneyDeposit(
            @Header("x-component-code") String componentCode,
            @Body JsonObject jsonObject,
            Continuation<? super ApiResponse<JsonObject>> continuation
    );

    @Post("v1/deposit/putMoneyDepositAccept")
    Object acceptPutMoneyDeposit(
            @Header("x-component-code") String componentCode,
            @Body JsonObject jsonObject,
            Continuation<? super ApiResponse<JsonObject>> continuation
    );

    @Post("v1/deposit/getMoneyDeposit")
    Object getMoneyDeposit(
            @Header("x-component-code") String componentCode,
            @Body JsonObject jsonObject,
            Continuation<? super ApiResponse<JsonObject>> continuation
    );

    @Post("v1/deposit/getMoneyDepositAccept")
    Object acceptGetMoneyDeposit(
            @Header("x-component-code") String componentCode,
            @Body JsonObject jsonObject,
            Continuation<? super ApiResponse<JsonObject>> continuation
    );

    @Post("v1/deposit/openDeposit")
    Object openDeposit(
            @Header("x-component-code") String componentCode,
            @Body JsonObject jsonObject,
            Continuation<? super ApiResponse<JsonObject>> continuation
    );

    @Post("v1/deposit/openDepositAccept")
    Object acceptOpenDeposit(
            @Header("x-component-code") String componentCode,
            @Body JsonObject jsonObject,
            Continuation<? super ApiResponse<JsonObject>> continuation
    );

    @Post("v1/deposit/closeDeposit")
    Object closeDeposit(
            @Header("x-component-code") String componentCode,
            @Body JsonObject jsonObject,
            Continuation<? super ApiResponse<JsonObject>> continuation
    );

    @Post("v1/deposit/closeDepositAccept")
    Object acceptCloseDeposit(
            @Header("x-component-code") String componentCode,
            @Body JsonObject jsonObject,
            Continuation<? super ApiResponse<JsonObject>> continuation
    );
}
