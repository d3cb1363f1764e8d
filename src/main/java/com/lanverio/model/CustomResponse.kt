/*
 * Bundles a message, an integer status and a list of Result records.
 */
package com.lanverio.model

data class CustomResponse(
    val message: String,
    val result: List<Result>,
    val status: Int
)
