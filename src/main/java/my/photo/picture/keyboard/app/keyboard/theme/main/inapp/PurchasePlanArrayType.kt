/*
 * Gives Gson the full generic type, an array of PurchasePlan, for deserialising plan JSON.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inapp

import com.google.gson.reflect.TypeToken

class PurchasePlanArrayType : TypeToken<Array<PurchasePlan>>()
