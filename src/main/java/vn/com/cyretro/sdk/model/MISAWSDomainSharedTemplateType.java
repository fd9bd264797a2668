/*
 * Maps the integers 1 and 2 to enum constants and back. Gson, through the @JsonAdapter annotation,
 * uses the nested Adapter, so the JSON form is the bare number rather than the constant name.
 * Writing emits getValue(). Reading takes the next int and resolves it through fromValue, which
 * scans the constants and throws IllegalArgumentException for any other number.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import unnamed.MiscUtilsKt;

@JsonAdapter(MISAWSDomainSharedTemplateType.Adapter.class)
public enum MISAWSDomainSharedTemplateType
{
    NUMBER_1(1),NUMBER_2(2);

    private Integer value;
    MISAWSDomainSharedTemplateType(Integer value)
    {
        this.value = value;
    }
    public Integer getValue()
    {
        return value;
    }
    @Override
    public String toString()
    {
        // Prints only the number, so NUMBER_2 gives "2" and valueOf(toString()) does not
        // round-trip; use fromValue to go from the number back to a constant.
        return String.valueOf(value);
    }
    public static MISAWSDomainSharedTemplateType fromValue(Integer value)
    {
        for(MISAWSDomainSharedTemplateType b : MISAWSDomainSharedTemplateType.values())
        {
            // The stored value sits on the left, so a null argument yields false rather than a
            // NullPointerException and falls through to the exception below.
            if (b.value.equals(value))
            {
                return b;
            }
        }
        throw new IllegalArgumentException(MiscUtilsKt.concatIntegerWrapper("Unexpected value '", value, "'"));
    }
    public static class Adapter extends TypeAdapter<MISAWSDomainSharedTemplateType> {
        @Override
        public void write(final JsonWriter jsonWriter, final MISAWSDomainSharedTemplateType enumeration) throws IOException
        {
            jsonWriter.value(enumeration.getValue());
        }
        @Override
        public MISAWSDomainSharedTemplateType read(final JsonReader jsonReader) throws IOException
        {
            Integer value  = jsonReader.nextInt();
            return MISAWSDomainSharedTemplateType.fromValue(value);
        }
    }
}
