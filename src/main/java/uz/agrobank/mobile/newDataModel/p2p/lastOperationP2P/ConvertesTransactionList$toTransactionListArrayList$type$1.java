/*
 * TypeToken subclass carrying List<? extends TransactionList> as a runtime Type for Gson parsing.
 */
package uz.agrobank.mobile.newDataModel.p2p.lastOperationP2P;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ConvertesTransactionList$toTransactionListArrayList$type$1 extends TypeToken<List<? extends TransactionList>> {
}
