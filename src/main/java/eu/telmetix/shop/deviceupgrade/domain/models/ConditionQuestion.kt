/*
 * Describes one yes/no condition question with an optional answer and lets it pass between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order: id, question, explanation, then a presence flag and, only when the flag is 1,
 * the answer's enum name.
 */
package eu.telmetix.shop.deviceupgrade.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ConditionQuestion(
    val id: String,
    val question: String,
    val explanation: String,
    val answer: Answer? = null
) : Parcelable {
    enum class Answer {
        YES,
        NO
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(this@ConditionQuestion.id)
            writeString(this@ConditionQuestion.question)
            writeString(this@ConditionQuestion.explanation)
            // A null answer is written as the flag 0 with no name after it, while YES is written
            // as 1 followed by "YES".
            if (this@ConditionQuestion.answer == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(this@ConditionQuestion.answer.name)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ConditionQuestion> {
        override fun createFromParcel(parcel: Parcel): ConditionQuestion {
            return with(parcel) {
                ConditionQuestion(
                    id = parcel.readString()!!,
                    question = parcel.readString()!!,
                    explanation = parcel.readString()!!,
                    answer = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // valueOf throws IllegalArgumentException if the name matches neither YES
                        // nor NO.
                        Answer.valueOf(parcel.readString()!!)
                    }
                )
            }
        }

        override fun newArray(size: Int): Array<ConditionQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
