/*
 * TypeToken subclass carrying the generic type ArrayList<TransactionList> at runtime for Gson.
 */
package uz.agrobank.mobile.newDataModel.p2p.lastOperationP2P;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ConvertesTransactionList$fromTransactionList$type$1 extends TypeToken<ArrayList<TransactionList>> {
}
