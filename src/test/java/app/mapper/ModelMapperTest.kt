package app.mapper

import app.history2.HistoryTransactionEntity
import app.history5.HistoryListItem
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import ui.state.DateFormats
import uz.agrobank.mobile.newDataModel.history.mainResponse.TransactionResponse

// A history line as the backend sends it is stored (kind 6) and shown (kind 10): a line without
// a date takes it from formattedDate in the backend's layout, missing texts and amount become
// empty/0, and the stored id comes back as the row's uniqueId.
class ModelMapperTest {

    @Test
    fun historyLineWithoutDateIsStoredAndShown() {
        val json = """{"uniqueId":"42","card":"8600 **** 1234","cardUuid":"c1","tranType":"P2P",
            "tranTypeTitle":{"ru":"Перевод","en":"Transfer","uz":"O'tkazma"},"date":null,
            "formattedDate":"05.12.2026 10:30","amount":null,"status":{"en":"Success"}}"""
        val response = Gson().fromJson(json, TransactionResponse::class.java)

        val entity = ModelMapper(6).convert(response) as HistoryTransactionEntity
        assertEquals("42", entity.id)
        assertEquals("c1", entity.cardUUID)
        assertEquals("2026-12-05 10:30:00", entity.date)
        assertEquals(DateFormats.formattedDateFormat.parse("05.12.2026 10:30")!!.time, entity.dateLong)
        assertEquals(0.0, entity.amount, 0.0)
        assertEquals("", entity.merchantName)

        val row = ModelMapper(10).toDomain(entity) as HistoryListItem.TransactionRow
        assertEquals("42", row.uniqueId)
        assertEquals("Transfer", row.tranTypeTitleEn)
        assertEquals("Success", row.statusEn)
        assertEquals(entity.dateLong, row.dateLong)
    }
}
