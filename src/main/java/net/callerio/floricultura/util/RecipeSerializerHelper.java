/*
 * Reads a fluid id and an amount from a recipe's JSON object for the serializers, and turns an
 * unknown fluid id into a JSON syntax error.
 */
package net.callerio.floricultura.util;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * JSON reading shared by the recipe serializers.
 */
public class RecipeSerializerHelper {

    /**
     * Método de ayuda para leer un FluidStack desde un JsonObject.
     */
    public static FluidStack readFluidStack(JsonObject json) {
        String fluidId = GsonHelper.m_13906_(json, "fluid");
        // The amount falls back to 1000 when the member is absent.
        int amount = GsonHelper.m_13824_(json, "amount", 1000);

        ResourceLocation resourceLocation = new ResourceLocation(fluidId);

        // Checking the key first makes parsing fail on a bad id, which RecipeTypesTest expects,
        // instead of building a stack from whatever getValue gives for a missing key.
        if (!ForgeRegistries.FLUIDS.containsKey(resourceLocation)) {
            throw new JsonSyntaxException("Fluido desconocido: " + fluidId);
        }
        return new FluidStack(ForgeRegistries.FLUIDS.getValue(resourceLocation), amount);
    }
}
