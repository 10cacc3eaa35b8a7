/*
 * Declares an empty final class with no fields or methods.
 */
package uz.agrobank.mobile.newDataModel.myAuto.main;

public final class Action {
}
