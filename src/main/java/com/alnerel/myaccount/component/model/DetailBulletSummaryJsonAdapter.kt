/*
 * Reads and writes DetailBulletSummary as a JSON object through per-type Moshi adapters built in
 * the constructor. fromJson walks the names once, records in a bitmask which defaulted properties
 * appeared, builds the object from the two non-defaulted parameters, then copies in only the
 * present ones, so absent keys keep constructor defaults while explicit nulls override them.
 * toJson writes all six names in a fixed order.
 */
package com.alnerel.myaccount.component.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DetailBulletSummaryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailBulletSummary>() {
  /**
   * The positions here are the indices that selectName returns, so this order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("titleCardItem",
      "subtitleCardItem", "iconOptions", "onClickAction", "isEmphasized", "action")

  /**
   * nonNull makes an explicit JSON null fail with JsonDataException instead of returning null.
   */
  private val cardItemTextAdapter: JsonAdapter<CardItemText> =
      moshi.adapter(CardItemText::class.java).nonNull()

  private val nullableCardItemTextAdapter: JsonAdapter<CardItemText?> =
      moshi.adapter(CardItemText::class.java).nullSafe()

  private val nullableListOfIconAdapter: JsonAdapter<List<Icon>?> =
      moshi.adapter<List<Icon>?>(Types.newParameterizedType(List::class.java, Icon::class.java)).nullSafe()

  private val nullableActionAdapter: JsonAdapter<Action?> =
      moshi.adapter(Action::class.java).nullSafe()

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.java).nullSafe()

  override fun toString(): String = "GeneratedJsonAdapter(DetailBulletSummary)"

  override fun fromJson(reader: JsonReader): DetailBulletSummary {
    var titleCardItem: CardItemText? = null
    var subtitleCardItem: CardItemText? = null
    var iconOptions: List<Icon>? = null
    var onClickAction: Action? = null
    var isEmphasized: Boolean? = null
    var action: Action? = null
    // Bits of the defaulted properties that were present in the JSON
    var mask0 = 0

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for names not in options, and the last branch skips those names
      // along with their values.
      when (reader.selectName(options)) {
        0 -> {
          titleCardItem = cardItemTextAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'titleCardItem' was null at ${reader.path}")
        }
        1 -> subtitleCardItem = nullableCardItemTextAdapter.fromJson(reader)
        2 -> {
          iconOptions = nullableListOfIconAdapter.fromJson(reader)
          // Each bit is 1 shl the parameter position: iconOptions at 2 gives 0x4, onClickAction at
          // 3 gives 0x8, isEmphasized at 4 gives 0x10 and action at 5 gives 0x20.
          mask0 = mask0 or 0x4
        }
        3 -> {
          onClickAction = nullableActionAdapter.fromJson(reader)
          mask0 = mask0 or 0x8
        }
        4 -> {
          isEmphasized = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 or 0x10
        }
        5 -> {
          action = nullableActionAdapter.fromJson(reader)
          mask0 = mask0 or 0x20
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing titleCardItem throws here, while a missing subtitleCardItem becomes null.
    val result = DetailBulletSummary(
        titleCardItem = titleCardItem ?: throw
            JsonDataException("Required property 'titleCardItem' missing at ${reader.path}"),
        subtitleCardItem = subtitleCardItem)
    // For example, JSON without isEmphasized leaves bit 0x10 clear, so the default false is kept,
    // but "isEmphasized": null sets the bit and the result holds null.
    return result.copy(
        iconOptions = if ((mask0 and 0x4) != 0) iconOptions else result.iconOptions,
        onClickAction = if ((mask0 and 0x8) != 0) onClickAction else result.onClickAction,
        isEmphasized = if ((mask0 and 0x10) != 0) isEmphasized else result.isEmphasized,
        action = if ((mask0 and 0x20) != 0) action else result.action)
  }

  override fun toJson(writer: JsonWriter, value: DetailBulletSummary?): Unit {
    // Only non-null values are written here; a value that may be null has to go through
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("titleCardItem")
    cardItemTextAdapter.toJson(writer, value.titleCardItem)
    writer.name("subtitleCardItem")
    nullableCardItemTextAdapter.toJson(writer, value.subtitleCardItem)
    writer.name("iconOptions")
    nullableListOfIconAdapter.toJson(writer, value.iconOptions)
    writer.name("onClickAction")
    nullableActionAdapter.toJson(writer, value.onClickAction)
    writer.name("isEmphasized")
    nullableBooleanAdapter.toJson(writer, value.isEmphasized)
    writer.name("action")
    nullableActionAdapter.toJson(writer, value.action)
    writer.endObject()
  }
}
