/*
 * Represents two numeric codes, 1 and 2, as enum constants whose JSON form is the number itself.
 * The annotated Adapter writes getValue() and reads an int that fromValue matches against each
 * constant's stored value, throwing IllegalArgumentException when the int matches none of them.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import unnamed.MiscUtilsKt;

@JsonAdapter(MISAWSDomainSharedTypeRelated.Adapter.class)
public enum MISAWSDomainSharedTypeRelated
{
    NUMBER_1(1),NUMBER_2(2);

    private Integer value;
    MISAWSDomainSharedTypeRelated(Integer value)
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
    public static MISAWSDomainSharedTypeRelated fromValue(Integer value)
    {
        for(MISAWSDomainSharedTypeRelated b : MISAWSDomainSharedTypeRelated.values())
        {
            if (b.value.equals(value))
            {
                return b;
            }
        }
        throw new IllegalArgumentException(MiscUtilsKt.concatIntegerWrapper("Unexpected value '", value, "'"));
    }
    public static class Adapter extends TypeAdapter<MISAWSDomainSharedTypeRelated> {
        @Override
        public void write(final JsonWriter jsonWriter, final MISAWSDomainSharedTypeRelated enumeration) throws IOException
        {
            jsonWriter.value(enumeration.getValue());
        }
        @Override
        public MISAWSDomainSharedTypeRelated read(final JsonReader jsonReader) throws IOException
        {
            Integer value  = jsonReader.nextInt();
            return MISAWSDomainSharedTypeRelated.fromValue(value);
        }
    }
}
