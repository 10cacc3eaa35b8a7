/*
 * Declares an empty final class; it has no members.
 */
package uz.agrobank.mobile.newDataModel.p2p.lastOperationP2P;

public final class ConvertesTransactionList {
}
