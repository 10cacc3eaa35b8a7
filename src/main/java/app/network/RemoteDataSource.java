/*
 * Five methods take a Kotlin Continuation as their last parameter and return Object, following the
 * compiled suspend-function convention: the return value is either the result or a suspension
 * marker.
 */
package app.network;

import kotlin.Unit;

import app.widget2.GetAllWidgetContinuation;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public interface RemoteDataSource {
  Object saveItems(ArrayList items, Continuation continuation);
  
  Object fetchAccounts(GetAllWidgetContinuation continuation);
  
  Object fetchTransactions(ContinuationImpl continuation);
  
  Object getUserId(Continuation<? super Integer> continuation);
  
  Object sendOtp(String userId, boolean trim, Continuation<? super Unit> continuation);
  
  Object verifyOtp(String code, int id, Continuation<? super Unit> continuation);
}
