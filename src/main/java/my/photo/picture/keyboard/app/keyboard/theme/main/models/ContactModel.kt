package my.photo.picture.keyboard.app.keyboard.theme.main.models

/**
 * A phone contact: display name, number and the number's type.
 */
data class ContactModel(val name: String, val number: String, val type: Int)
