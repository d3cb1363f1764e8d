/*
 * Pairs one pie slice's numeric value, kept as text, with a color.
 */
package com.example.uidemoapp

data class Chart(val found: String , val colorName: Int)
