package de.jalvarel.app.ui.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import de.jalvarel.app.R

class DialogCustomListAdapter(
    private val texts: List<CharSequence>,
    private val onItemClickListener: (index: Int, string: String) -> Unit
) : RecyclerView.Adapter<DialogCustomListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.dialog_custom_list_item_view, parent, false)
    )

    override fun getItemCount(): Int = texts.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemText.text = texts[position]
        // The position is captured at bind time and stays correct only while texts is unchanged;
        // the text is passed as a plain String, dropping any styling.
        holder.container.setOnClickListener { onItemClickListener.invoke(position, holder.itemText.text.toString()) }
    }

    /**
     * Provide a reference to the views for each data item.
     * Complex data items may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The item layout's root must be a LinearLayout, or this cast throws; the whole row takes
         * the click.
         */
        val container: LinearLayout = view as LinearLayout
        val itemText: TextView = view.findViewById<TextView>(R.id.text)!!
    }
}
