/*
 * Shows each entry of a permission array as a RecyclerView row, with a name and description
 * resolved through Through.requireInfo. Each bind looks up the texts again for that position's
 * entry.
 */
package com.jalvolix.through

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

internal class PermissionAdapter(
    private val permissions: Array<String>,
    private val extra: Bundle
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class ItemViewHolder(item: View) : RecyclerView.ViewHolder(item)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val item = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.through_view_item_permission_info, parent, false)
        return ItemViewHolder(item)
    }

    override fun getItemCount(): Int {
        return permissions.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val infoView = holder.itemView.findViewById<TextView>(R.id.name)
        val descView = holder.itemView.findViewById<TextView>(R.id.info)
        val permission = permissions[position]
        val (permissionName, permissionInfo) = Through.requireInfo.resolvePair(
            holder.itemView.context,
            permission,
            extra
        )
        // Every bind sets both texts, falling back to the raw string and an empty description, so
        // a recycled row never keeps an earlier row's text.
        infoView.text = permissionName ?: permission
        descView.text = permissionInfo ?: ""
    }
}
