/*
 * Parses a payment QR text made of tag-length-value fields (two-digit tag, two-digit length, then
 * that many characters) into nullable string properties, and prints them back as one line. The
 * constructor walks the text front to back in a fixed order of tags. After each field it cuts the
 * consumed part off and asks tagOf for the next tag. tagOf returns an empty tag as soon as the
 * rest is not a complete field, and from then on no block matches. Values are kept as raw
 * substrings with no numeric or format conversion.
 */
package app.qr

class QROnline(qrtext:String) {
    /**
     * Every property stays null unless its tag is met at its place in the sequence; the
     * constructor sets them and toString only reads them.
     */
    var version: String? = null
    var typeQr: String? = null
    var partner: String? = null
    var systemId: String? = null
    var qrId: String? = null
    var predmet: String? = null
    var idProduct: String? = null
    var nameProduct: String? = null
    var categoryIdCompany: String? = null
    var currency: String? = null
    var summa: String? = null
    var typeNds: String? = null
    var summaNds: String? = null
    var feeNds: String? = null
    var codeRegion: String? = null
    var nameCompany: String? = null
    var cityCompany: String? = null
    var mailId: String? = null
    var infoPay: String? = null
    var checkNum: String? = null
    var phoneNumber: String? = null
    var metkaProduct: String? = null
    var codeApp: String?= null
    var infoMetka: String? = null
    var metkaPotrib: String? = null
    var metkaTerminal: String? = null
    var nazPlat: String? = null
    var dopInfo: String? = null
    var localInfo: String? = null
    var codeLang: String? = null
    var localName: String? = null
    var localCity: String? = null
    var dopInfoPostavshik: String? = null
    var uniqueIdSystem: String? = null
    var branch: String? = null
    var terminalId: String? = null
    var compPhoneNumber: String? = null
    var emailAddr: String? = null
    var controlSumma: String? = null



    /**
     * Each if-block fires only when nextAt holds its tag, and each block runs at most once. A
     * field whose tag comes out of order leaves nextAt unchanged, so every block is skipped until
     * one with that same tag string appears further down. Because tags such as "00" to "04" are
     * reused inside each container, that later block may store the value in a differently named
     * property.
     */
    init{
        // Each field is tag (2 chars) + length (2 chars) + value; tags are read in a fixed order.
        var qr = qrtext

        // Empty input, or input shorter than four characters, gives "" here, so every property
        // stays null.
        var nextAt = tagOf(qr);

        if(nextAt =="00"){
            // toInt cannot fail here: tagOf already checked that these two characters parse and
            // that 4+len fits in the rest. Example: "000201..." gives len 2, version "01", and qr
            // then starts at index 6.
            val len = qr.substring(2,4).toInt()
            this.version = qr.substring(4,4+len)
            qr = qr.substring(4+len)
            nextAt = tagOf(qr)
        }
        if(nextAt =="01"){
            val len = qr.substring(2,4).toInt()
            this.typeQr = qr.substring(4,4+len)
            qr = qr.substring(4+len)
            nextAt = tagOf(qr)
        }
        // For a container only the four header characters are skipped, so its subfields are read
        // next as if they were top-level fields. Example: "4025..." stores partner = "25". The 25
        // is not used to bound the subfields that follow.
        if(nextAt =="40"){
            // container tag: only its length is kept, parsing continues inside it
            this.partner = qr.substring(2,4)
            qr = qr.substring(4)
            nextAt = tagOf(qr)
        }
        // "00" again, now read as the first subfield after the optional container 40. If 40 was
        // absent, a second top-level "00" would also land here.
        if(nextAt =="00"){
            val len = qr.substring(2,4).toInt()
            this.systemId = qr.substring(4,4+len)
            qr = qr.substring(4+len)
            nextAt = tagOf(qr)
        }
        if(nextAt =="01"){
            val len = qr.substring(2,4).toInt()
            this.qrId = qr.substring(4,4+len)
            qr = qr.substring(4+len)
            nextAt = tagOf(qr)
        }
        if(nextAt =="02"){
            val len = qr.substring(2,4).toInt()
            this.predmet = qr.substring(4,4+len)
            qr = qr.substring(4+len)
            nextAt = tagOf(qr)
        }

        if(nextAt =="03"){
            val len = qr.substring(2,4).toInt()
            this.idProduct = qr.substring(4,4+len)
            qr = qr.substring(4+len)
            nextAt = tagOf(qr)
        }
        if(nextAt =="04"){
            val len = qr.substring(2,4).toInt()
            this.nameProduct = qr.substring(4,4+len)
            qr = qr.substring(4+len)
            nextAt = tagOf(qr)
        }
        // Nothing checks that the subfields have used up the container's length. The next field is
        // matched only by its tag and its place in this order.
        if(nextAt =="52"){
            val len = qr.substring(2,4).toInt()
            this.categoryIdCompany = qr.substring(4,4+len)
            qr = qr.substring(4+len)
            nextAt = tagOf(qr)
        }

        if(nextAt =="53"){
            val len = qr.substring(2,4).toInt()
            this.currency = qr.substring(4,4+len)
            qr = qr.substring(4+len)
            nextAt = tagOf(qr)
        }
        if(nextAt =="54"){
            val len = qr.substring(2,4).toInt()
            this.summa = qr.substring(4,4+len)
            qr = qr.substring(4+len)
            nextAt = tagOf(qr)
        }
        if(nextAt =="55"){
            val len = qr.substring(2,4).toInt()
            this.typeNds = qr.substring(4,4+len)
            qr = qr.substring(4+len)
            nextAt = tagOf(qr)
        }
        if(nextAt =="56"){
            val len = qr.substring(2,4).toInt()
            this.summaNds = qr.substring(4,4+len)
            qr = qr.substring(4+len)
            nextAt = tagOf(qr)
        }
        if(nextAt =="57"){
            val len = qr.substring(2,4).toInt()
            this.feeNds = qr.substring(4,4+len)
            qr = qr.substring(4+len)
            nextAt = tagOf(qr)
        }
        if(nextAt =="58"){
            val len = qr.substring(2,4).toInt()
            this.codeRegion = qr.substring(4,4+len)
            qr = qr.substring(4+len)
            nextAt = tagOf(qr)
        }
        if(nextAt =="59"){
            val len = qr.substring(2,4).toInt()
            this.nameCompany = qr.substring(4,4+len)
            qr = qr.substring(4+len)
            nextAt = tagOf(qr)
        }
        if(nextAt =="60"){
            val len = qr.substring(2,4).toInt()
            this.cityCompany = qr.substring(4,4+len)
            qr = qr.substring(4+len)
            nextAt = tagOf(qr)
        }
        if(nextAt =="61"){
            val len = qr.substring(2,4).toInt()
            this.mailId = qr.substring(4,4+len)
            qr = qr.substring(4+len)
            nextAt = tagOf(qr)
        }
        // Container 62 works like 40: infoPay gets only the two length digits, and parsing goes on
        // with the subfields 01 to 09 below.
        if(nextAt =="62"){
            // container tag: only its length is kept, parsing continues inside it
            this.infoPay = qr.substring(2,4)
            qr = qr.substring(4)
            nextAt = tagOf(qr)
        }

        // Tag "01" is matched by the blocks for typeQr, qrId, checkNum, localName and branch. The
        // first of those whose turn has not yet passed takes it.
        if(nextAt =="01"){
            val len = qr.substring(2,4).toInt()
            this.checkNum = qr.substring(4,4+len)
            qr = qr.substring(4+len)
            nextAt = tagOf(qr)
        }
        if(nextAt =="02"){
            val len = qr.substring(2,4).toInt()
            this.phoneNumber = qr.substring(4,4+len)
            qr = qr.substring(4+len)
            nextAt = tagOf(qr)
        }
        if(nextAt =="03"){
            val len = qr.substring(2,4).toInt()
            this.metkaProduct = qr.substring(4,4+len)
            qr = qr.substring(4+len)
            nextAt = tagOf(qr)
        }
        if(nextAt =="04"){
            val len = qr.substring(2,4).toInt()
            this.codeApp = qr.substring(4,4+len)
            qr = qr.substring(4+len)
            nextAt = tagOf(qr)
        }
        if(nextAt =="05"){
            val len = qr.substring(2,4).toInt()
            this.infoMetka = qr.substring(4,4+len)
            qr = qr.substring(4+len)
            nextAt = tagOf(qr)
        }
        if(nextAt =="06"){
            val len = qr.substring(2,4).toInt()
            this.metkaPotrib = qr.substring(4,4+len)
            qr = qr.substring(4+len)
            nextAt = tagOf(qr)
        }
        if(nextAt =="07"){
            val len = qr.substring(2,4).toInt()
            this.metkaTerminal = qr.substring(4,4+len)
            qr = qr.substring(4+len)
            nextAt = tagOf(qr)
        }
        if(nextAt =="08"){
            val len = qr.substring(2,4).toInt()
            this.nazPlat = qr.substring(4,4+len)
            qr = qr.substring(4+len)
            nextAt = tagOf(qr)
        }
        if(nextAt =="09"){
            val len = qr.substring(2,4).toInt()
            this.dopInfo = qr.substring(4,4+len)
            qr = qr.substring(4+len)
            nextAt = tagOf(qr)
        }
        // Container 64 opens codeLang, localName and localCity, in that order.
        if(nextAt =="64"){
            // container tag: only its length is kept, parsing continues inside it
            this.localInfo = qr.substring(2,4)
            qr = qr.substring(4)
            nextAt = tagOf(qr)
        }
        if(nextAt =="00"){
            val len = qr.substring(2,4).toInt()
            this.codeLang = qr.substring(4,4+len)
            qr = qr.substring(4+len)
            nextAt = tagOf(qr)
        }

        if(nextAt =="01"){
            val len = qr.substring(2,4).toInt()
            this.localName = qr.substring(4,4+len)
            qr = qr.substring(4+len)
            nextAt = tagOf(qr)
        }
        if(nextAt =="02"){
            val len = qr.substring(2,4).toInt()
            this.localCity = qr.substring(4,4+len)
            qr = qr.substring(4+len)
            nextAt = tagOf(qr)
        }
        // Container 80 opens the block of subfields 00 to 04, read into uniqueIdSystem through
        // emailAddr.
        if(nextAt =="80"){
            // container tag: only its length is kept, parsing continues inside it
            this.dopInfoPostavshik = qr.substring(2,4)
            qr = qr.substring(4)
            nextAt = tagOf(qr)
        }
        if(nextAt =="00"){
            val len = qr.substring(2,4).toInt()
            this.uniqueIdSystem = qr.substring(4,4+len)
            qr = qr.substring(4+len)
            nextAt = tagOf(qr)
        }
        if(nextAt =="01"){
            val len = qr.substring(2,4).toInt()
            this.branch = qr.substring(4,4+len)
            qr = qr.substring(4+len)
            nextAt = tagOf(qr)
        }
        if(nextAt =="02"){
            val len = qr.substring(2,4).toInt()
            this.terminalId = qr.substring(4,4+len)
            qr = qr.substring(4+len)
            nextAt = tagOf(qr)
        }
        if(nextAt =="03"){
            val len = qr.substring(2,4).toInt()
            this.compPhoneNumber = qr.substring(4,4+len)
            qr = qr.substring(4+len)
            nextAt = tagOf(qr)
        }
        if(nextAt =="04"){
            val len = qr.substring(2,4).toInt()
            this.emailAddr = qr.substring(4,4+len)
            qr = qr.substring(4+len)
            nextAt = tagOf(qr)
        }
        // The last block does not call tagOf again, so any text after this field is ignored. The
        // value is stored as text, and nothing here compares it with the rest of the input.
        if(nextAt =="63"){
            // control sum, the last field
            val len = qr.substring(2,4).toInt()
            this.controlSumma = qr.substring(4,4+len)
        }



    }

    // Returns the tag of the next field, or "" when the rest is not a complete tag-length-value field.
    private fun tagOf(qr: String): String {
        // Four characters are the minimum for a header: two for the tag and two for the length.
        if (qr.length < 4) return ""
        // A length that is not a number, for example "4A", ends parsing with an empty tag instead
        // of an exception in the caller's toInt.
        val len = qr.substring(2, 4).toIntOrNull() ?: return ""
        // Rejecting a negative length and a value that runs past the end is what keeps the
        // substring(4, 4+len) calls in the constructor within bounds. Example: "5305643" has
        // length 5 but only 3 value characters, so it returns "".
        if (len < 0 || 4 + len > qr.length) return ""
        // Only the tag is returned. Each caller parses the length again itself.
        return qr.substring(0, 2)
    }

    /**
     * Each value is wrapped in single quotes under a snake_case key. A property that was never set
     * is printed as 'null', because concatenating a null String in Kotlin yields the text null.
     */
    override fun toString(): String {
        return "QROnline" + "{" +
                "version=" + '\''.toString() + version + '\''.toString() +
                ", type_qr=" + '\''.toString() + typeQr + '\''.toString() +
                ", partner=" + '\''.toString() + partner + '\''.toString() +
                ", system_id=" + '\''.toString() + systemId + '\''.toString() +
                ", qr_id=" + '\''.toString() + qrId + '\''.toString() +
                ", predmet='" + predmet + '\''.toString() +
                ", id_product=" + '\''.toString() + idProduct + '\''.toString() +
                ", name_product=" + '\''.toString() + nameProduct + '\''.toString() +
                ", category_id_company=" + '\''.toString() + categoryIdCompany + '\''.toString() +
                ", curency=" + '\''.toString() + currency + '\''.toString() +
                ", summa=" + '\''.toString() + summa + '\''.toString() +
                ", type_nds=" + '\''.toString() + typeNds + '\''.toString() +
                ", summa_nds=" + '\''.toString() + summaNds + '\''.toString() +
                ", fee_nds=" + '\''.toString() + feeNds + '\''.toString() +
                ", code_region=" + '\''.toString() + codeRegion + '\''.toString() +
                ", name_company=" + '\''.toString() + nameCompany + '\''.toString() +
                ", city_company=" + '\''.toString() + cityCompany + '\''.toString() +
                ", mail_id=" + '\''.toString() + mailId + '\''.toString() +
                ", info_pay=" + '\''.toString() + infoPay + '\''.toString() +
                ", check_num=" + '\''.toString() + checkNum + '\''.toString() +
                ", phone_number=" + '\''.toString() + phoneNumber + '\''.toString() +
                ", metka_product=" + '\''.toString() + metkaProduct + '\''.toString() +
                ", code_app=" + '\''.toString() + codeApp + '\''.toString() +
                ", info_metka=" + '\''.toString() + infoMetka + '\''.toString() +
                ", metka_potrib=" + '\''.toString() + metkaPotrib + '\''.toString() +
                ", metka_terminal=" + '\''.toString() + metkaTerminal + '\''.toString() +
                ", naz_plat=" + '\''.toString() + nazPlat + '\''.toString() +
                ", dop_info=" + '\''.toString() + dopInfo + '\''.toString() +
                ", local_info=" + '\''.toString() + localInfo + '\''.toString() +
                ", code_lang=" + '\''.toString() + codeLang + '\''.toString() +
                ", local_name=" + '\''.toString() + localName + '\''.toString() +
                ", local_city=" + '\''.toString() + localCity + '\''.toString() +
                ", dop_info_postavshik=" + '\''.toString() + dopInfoPostavshik + '\''.toString() +
                ", unique_id_system=" + '\''.toString() + uniqueIdSystem + '\''.toString() +
                ", branch=" + '\''.toString() + branch + '\''.toString() +
                ", terminal_id=" + '\''.toString() + terminalId + '\''.toString() +
                ", comp_phone_number=" + '\''.toString() + compPhoneNumber + '\''.toString() +
                ", email_addrr=" + '\''.toString() + emailAddr + '\''.toString() +
                ", control_summa=" + '\''.toString() + controlSumma + '\''.toString() + '}'
    }

}
