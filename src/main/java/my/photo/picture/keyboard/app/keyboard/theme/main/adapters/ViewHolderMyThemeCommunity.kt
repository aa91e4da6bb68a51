/*
 * Holds the binding for a community my-theme row and exposes its views to the adapter that binds
 * it.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters

import androidx.recyclerview.widget.RecyclerView
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemCommunityMyThemeRowBinding

class ViewHolderMyThemeCommunity(val binding: ItemCommunityMyThemeRowBinding) :
    RecyclerView.ViewHolder(binding.root)
