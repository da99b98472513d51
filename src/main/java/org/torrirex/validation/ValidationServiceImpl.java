package org.torrirex.validation;

public class ValidationServiceImpl {
}
