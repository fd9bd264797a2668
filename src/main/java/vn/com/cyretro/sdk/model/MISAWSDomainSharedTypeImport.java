/*
 * Binds the codes 0 and 1 to two constants and serializes them through the nested Gson Adapter as
 * numbers, not names. On read the adapter takes an int from the JSON and looks it up with
 * fromValue, a linear scan over values() that throws IllegalArgumentException when no constant
 * carries that code.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import unnamed.MiscUtilsKt;

@JsonAdapter(MISAWSDomainSharedTypeImport.Adapter.class)
public enum MISAWSDomainSharedTypeImport
{
    NUMBER_0(0),NUMBER_1(1);

    private Integer value;
    MISAWSDomainSharedTypeImport(Integer value)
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
        return String.valueOf(value);
    }
    public static MISAWSDomainSharedTypeImport fromValue(Integer value)
    {
        for(MISAWSDomainSharedTypeImport b : MISAWSDomainSharedTypeImport.values())
        {
            if (b.value.equals(value))
            {
                return b;
            }
        }
        throw new IllegalArgumentException(MiscUtilsKt.concatIntegerWrapper("Unexpected value '", value, "'"));
    }
    public static class Adapter extends TypeAdapter<MISAWSDomainSharedTypeImport> {
        @Override
        public void write(final JsonWriter jsonWriter, final MISAWSDomainSharedTypeImport enumeration) throws IOException
        {
            jsonWriter.value(enumeration.getValue());
        }
        @Override
        public MISAWSDomainSharedTypeImport read(final JsonReader jsonReader) throws IOException
        {
            // nextInt throws on a JSON null or a non-integer token, so such input never reaches
            // fromValue and fails in the reader instead.
            Integer value  = jsonReader.nextInt();
            return MISAWSDomainSharedTypeImport.fromValue(value);
        }
    }
}
