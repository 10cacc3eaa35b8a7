/*
 * Lookup tables for splitting card numbers into digit groups. issuerLengths maps each CardIssuer
 * singleton to the number lengths it accepts, and maps each length to a CumulativeIntList of group
 * end positions. defaultLengths gives the same kind of entry keyed by length alone, for lengths 12
 * to 19. Both are built once in the static initializer as Kotlin mapOf maps, which keep insertion
 * order.
 */
package card;

import kotlin.collections.MapsKt;

import kotlin.Pair;


import java.util.LinkedHashMap;
import java.util.Map;

import uz.creator.card_scanner.scan_payment.card.CardIssuer;

public final class CardIssuerLengthTable {

    // Per issuer: card number length -> cumulative group end offsets.
    public static final Map<CardIssuer, Map<Integer, CumulativeIntList>> issuerLengths;

    /**
     * Each default entry equals the MasterCard entry for the same length, so both give identical
     * groupings, for example 14 digits split as 4, 6, 4.
     */
    public static final Map<Integer, CumulativeIntList> defaultLengths;

    /**
     * Raw LinkedHashMap shared through the class; it starts empty.
     */
    public static final LinkedHashMap cache = new LinkedHashMap();

    static {
        // Example: UnionPay at length 19 stores groups (6, 13), which gives end offsets [6, 19],
        // so digits 0 to 5 form the first group and 6 to 18 the second. Discover at 17 gives [4,
        // 8, 12, 16, 17], which ends in a single trailing digit. Visa, Uzcard, Humo and OtherCard
        // list only length 16, so Map.get for any other length in their inner map returns null. An
        // issuer absent from the outer map also returns null.
        issuerLengths = MapsKt.mapOf(
                new Pair<>(CardIssuer.AmericanExpress.INSTANCE, MapsKt.mapOf(new Pair<>(15, new CumulativeIntList(4, 6, 5)))),
                new Pair<>(
                        CardIssuer.DinersClub.INSTANCE, MapsKt.mapOf(
                        new Pair<>(14, new CumulativeIntList(4, 6, 4)),
                        new Pair<>(15, new CumulativeIntList(4, 6, 5)),
                        new Pair<>(16, new CumulativeIntList(4, 4, 4, 4)),
                        new Pair<>(17, new CumulativeIntList(4, 4, 4, 5)),
                        new Pair<>(18, new CumulativeIntList(4, 4, 4, 6)),
                        new Pair<>(19, new CumulativeIntList(4, 4, 4, 4, 3))
                )
                ),
                new Pair<>(
                        CardIssuer.Discover.INSTANCE, MapsKt.mapOf(
                        new Pair<>(16, new CumulativeIntList(4, 4, 4, 4)),
                        new Pair<>(17, new CumulativeIntList(4, 4, 4, 4, 1)),
                        new Pair<>(18, new CumulativeIntList(4, 4, 4, 4, 2)),
                        new Pair<>(19, new CumulativeIntList(4, 4, 4, 4, 3))
                )
                ),
                new Pair<>(
                        CardIssuer.MasterCard.INSTANCE, MapsKt.mapOf(
                        new Pair<>(12, new CumulativeIntList(4, 4, 4)),
                        new Pair<>(13, new CumulativeIntList(4, 4, 5)),
                        new Pair<>(14, new CumulativeIntList(4, 6, 4)),
                        new Pair<>(15, new CumulativeIntList(4, 6, 5)),
                        new Pair<>(16, new CumulativeIntList(4, 4, 4, 4)),
                        new Pair<>(17, new CumulativeIntList(4, 4, 4, 5)),
                        new Pair<>(18, new CumulativeIntList(4, 4, 4, 6)),
                        new Pair<>(19, new CumulativeIntList(4, 4, 4, 4, 3))
                )
                ),
                new Pair<>(
                        CardIssuer.UnionPay.INSTANCE, MapsKt.mapOf(
                        new Pair<>(16, new CumulativeIntList(4, 4, 4, 4)),
                        new Pair<>(17, new CumulativeIntList(4, 4, 4, 5)),
                        new Pair<>(18, new CumulativeIntList(4, 4, 4, 6)),
                        new Pair<>(19, new CumulativeIntList(6, 13))
                )
                ),
                new Pair<>(CardIssuer.Visa.INSTANCE, MapsKt.mapOf(new Pair<>(16, new CumulativeIntList(4, 4, 4, 4)))),
                new Pair<>(CardIssuer.Uzcard.INSTANCE, MapsKt.mapOf(new Pair<>(16, new CumulativeIntList(4, 4, 4, 4)))),
                new Pair<>(CardIssuer.Humo.INSTANCE, MapsKt.mapOf(new Pair<>(16, new CumulativeIntList(4, 4, 4, 4)))),
                new Pair<>(CardIssuer.OtherCard.INSTANCE, MapsKt.mapOf(new Pair<>(16, new CumulativeIntList(4, 4, 4, 4))))
        );
        // Like the issuer entries, every default group list sums to its key length.
        defaultLengths = MapsKt.mapOf(
                new Pair<>(12, new CumulativeIntList(4, 4, 4)),
                new Pair<>(13, new CumulativeIntList(4, 4, 5)),
                new Pair<>(14, new CumulativeIntList(4, 6, 4)),
                new Pair<>(15, new CumulativeIntList(4, 6, 5)),
                new Pair<>(16, new CumulativeIntList(4, 4, 4, 4)),
                new Pair<>(17, new CumulativeIntList(4, 4, 4, 5)),
                new Pair<>(18, new CumulativeIntList(4, 4, 4, 6)),
                new Pair<>(19, new CumulativeIntList(4, 4, 4, 4, 3))
        );
    }
}
