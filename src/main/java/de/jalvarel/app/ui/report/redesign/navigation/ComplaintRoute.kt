/*
 * Fixed path strings for each complaint screen, plus helpers that turn a path into either a
 * concrete query route or a placeholder template.
 */
package de.jalvarel.app.ui.report.redesign.navigation

sealed class ComplaintRoute(
    val path: String
) {

    data object Form : ComplaintRoute("Complaint.Form")

    data object Reason : ComplaintRoute("Complaint.Reason") {

        fun query(selected: String) = "$path?selected=$selected"

    }

    data object NetworkError : ComplaintRoute("Complaint.NetworkError")

    data object GenericError : ComplaintRoute("Complaint.GenericError")

    fun optionalArguments(vararg args: String): String {
        val builder = StringBuilder()
        builder.append(path)

        args.forEachIndexed { index, arg ->
            builder.append(if (index == 0) "?" else "&")
            // For the args "selected", this builds Complaint.Reason?selected={selected}, which
            // Reason.query fills in; with no args, only the path is returned.
            builder.append("$arg={$arg}")
        }

        return builder.toString()
    }


}
