/*
 * Holds the binding for a community theme row so adapters can reach its views without lookups.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters

import androidx.recyclerview.widget.RecyclerView
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemCommunityThemeRowBinding

class ViewHolderCommonTab(val binding: ItemCommunityThemeRowBinding) : RecyclerView.ViewHolder(binding.root)
