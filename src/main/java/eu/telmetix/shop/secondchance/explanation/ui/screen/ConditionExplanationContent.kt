package eu.telmetix.shop.secondchance.explanation.ui.screen

import androidx.fragment.app.Fragment
import app.compose.screen.ComposeBlockHost
import app.home.ui.SecondChanceConditionsContent
import eu.telmetix.shop.R

/**
 * The conditions sheet's body: one label/text pair per second-chance condition (new, signs of
 * wear, visibly damaged), each read from a string array whose first item is the label and whose
 * second is the text.
 */
internal fun ConditionExplanationContent(fragment: Fragment): ComposeBlockHost {
    val conditions = listOf(
        R.array.second_chance_new_condition_content,
        R.array.second_chance_signs_of_wear_content,
        R.array.second_chance_visibly_damaged_content,
    ).map { fragment.resources.getStringArray(it) }
    return SecondChanceConditionsContent(conditions.mapTo(ArrayList()) { Pair(it[0], it[1]) })
}
