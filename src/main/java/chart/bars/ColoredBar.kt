/*
 * Bar with item data and an optional colour; equality is by identity.
 */
package chart.bars

import app.graphics.ContentColor
import chart.items.ItemData

class ColoredBar(val itemData: ItemData, val color: ContentColor?) : BarItem
