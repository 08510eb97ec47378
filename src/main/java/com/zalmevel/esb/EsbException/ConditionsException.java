/*
 * Unchecked exception with an optional message, so callers need not declare it.
 */
package com.zalmevel.esb.EsbException;

public class ConditionsException extends RuntimeException{
    public ConditionsException(){
    }
    public ConditionsException(String message){
        super(message);
    }

}
