/*
 * Gives Gson the full generic type, an array of SpecialPlan, for deserialising plan JSON.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inapp

import com.google.gson.reflect.TypeToken

class SpecialPlanArrayType : TypeToken<Array<SpecialPlan>>()
