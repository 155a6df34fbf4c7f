/*
 * Holds one price entry, a single float rate serialized under the field name "rate_float" through
 * kotlinx.serialization, and is used as the value type of BitcoinCurrentPrice's map. The nested
 * $serializer reads the float either by looping over element indices or in one sequential call. It
 * sets bit 0 of a mask when the field arrives, and the constructor throws MissingFieldException if
 * that bit is clear. Encoding goes through serialize, which opens a structure and calls the static
 * write to emit the float at index 0.
 */
package com.github.fenvavan.shared.coindesk.service.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class BitcoinPrice {
    /**
     * Single companion instance exposing the shared serializer.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Serialized as "rate_float".
     */
    private final float rate;

    /**
     * Bit 0 of bitMask means "rate_float" was decoded. For example, an object lacking it gives
     * mask 0 and throws, so the 0.0F default in deserialize never reaches a built object.
     */
    public BitcoinPrice(int bitMask, float rate, SerializationConstructorMarker serializationConstructorMarker) {
        if ((bitMask & 1) == 0) {
            throw new MissingFieldException("rate_float");
        } else {
            this.rate = rate;
        }
    }

    public static final void write(BitcoinPrice self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Index 0 is the only element the descriptor declares.
        output.encodeFloatElement(serialDesc, 0, self.rate);
    }

    public final float getRate() {
        return rate;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BitcoinPrice) {
                BitcoinPrice price = (BitcoinPrice) other;
                // Float.compare gives value equality with its own rules: two NaN rates are equal,
                // while 0.0f and -0.0f are not, because compare ranks -0.0f below 0.0f.
                if (Float.compare(rate, price.rate) == 0) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // floatToIntBits matches Float.compare: every NaN maps to one bit pattern, while 0.0f and
        // -0.0f have different bits, just as equals tells them apart.
        return Float.floatToIntBits(rate);
    }

    @Override
    public String toString() {
        return "BitcoinPrice(rate_float=" + rate + ")";
    }

    /**
     * One stateless shared INSTANCE whose descriptor has a single required float element.
     */
    public static final class $serializer implements GeneratedSerializer<BitcoinPrice> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor DESCRIPTOR;

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.github.sampledev.shared.coindesk.service.models.BitcoinPrice", instance, 1);
            // false marks "rate_float" as required, in line with the constructor's mask check.
            descriptor.addElement("rate_float", false);
            DESCRIPTOR = descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{FloatSerializer.INSTANCE};
        }

        @Override
        public BitcoinPrice deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Placeholder only; if the field never arrives, the constructor throws before this
            // value is used.
            float value = 0.0F;
            int bitMask = 0;
            // Without sequential decoding, indices are read until -1 ends the object; otherwise
            // the float is read directly.
            if (!input.decodeSequentially()) {
                while (true) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == -1) {
                        break;
                    }

                    if (index != 0) {
                        // Any index but 0 is unknown here and rejected.
                        throw new UnknownFieldException(index);
                    }

                    value = input.decodeFloatElement(descriptor, 0);
                    // Marks the rate as seen; a repeated key overwrites value and leaves the bit
                    // set.
                    bitMask = 1 | bitMask;
                }
            } else {
                value = input.decodeFloatElement(descriptor, 0);
                // A sequential read covers every element, so all bits are set and the check
                // passes.
                bitMask = Integer.MAX_VALUE;
            }

            // Closes the structure opened by beginStructure before construction.
            input.endStructure(descriptor);
            return new BitcoinPrice(bitMask, value, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public void serialize(Encoder encoder, BitcoinPrice value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            // Brackets write's single float element between beginStructure and endStructure.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            BitcoinPrice.write(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<BitcoinPrice> serializer() {
            // Always returns the shared instance.
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
