package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.adapter

/**
 * These are view type ids, so each must stay distinct; 10 and 11 are not assigned here.
 */
const val ITEM_TYPE_SLIDER = 1
const val ITEM_TYPE_CUSTOM_SECTION = 2
const val ITEM_TYPE_FUNCTION = 3
const val ITEM_TYPE_THEME = 4
const val ITEM_TYPE_TOP_CREATE_THEME = 5
const val ITEM_TYPE_FONT = 6
const val ITEM_TYPE_GAME = 7
const val ITEM_TYPE_KAOMOJI = 8
const val ITEM_TYPE_STICKER = 9
const val ITEM_TYPE_TEXT_ART = 12
const val ITEM_TYPE_WALLPAPER = 13
const val ITEM_TYPE_UNSPLASH = 14
const val ITEM_TYPE_SOUND= 15
const val ITEM_TYPE_EFFECT= 16
const val ITEM_TYPE_EMOJI_MAKER= 17
const val ITEM_TYPE_SUBSCRIPTION= 18
const val ITEM_TYPE_INSTA_FONT= 19
const val ITEM_TYPE_GAME_BANNER= 20
