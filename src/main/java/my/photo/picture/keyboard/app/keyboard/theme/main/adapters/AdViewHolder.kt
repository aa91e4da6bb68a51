/*
 * Wraps an inflated ads row binding so an adapter can show an ad row.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters

import androidx.recyclerview.widget.RecyclerView

import my.photo.picture.keyboard.app.keyboard.theme.databinding.RvItemAdsBinding

class AdViewHolder(val binding: RvItemAdsBinding) : RecyclerView.ViewHolder(binding.root){

}
